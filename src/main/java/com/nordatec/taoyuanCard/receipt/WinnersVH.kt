/*
 * A bare view holder that wraps an item view without caching any child views.
 */
package com.nordatec.taoyuanCard.receipt

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WinnersVH(v: View) : RecyclerView.ViewHolder(v)
