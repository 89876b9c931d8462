// Stand-in for gson's ObjectConstructor (R8 name).
package com.google.gson.internal

interface m_2 {
    fun b(): Any
}
