// Stand-in name: the premium helper class is called d_2 at the reached call sites.
package com.zipoapps.premiumhelper

typealias PremiumHelper = d_2
