/*
 * Plain holder carrying a view; binders fill its children themselves.
 */
package com.nordatec.taoyuanCard.receipt

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class HeaderVH(v: View) : RecyclerView.ViewHolder(v)
