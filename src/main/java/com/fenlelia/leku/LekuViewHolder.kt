/*
 * Abstract RecyclerView view holder base that adds no members of its own.
 */
package com.fenlelia.leku

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class LekuViewHolder(view: View) : RecyclerView.ViewHolder(view)
