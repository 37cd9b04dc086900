/*
 * Shows one full-screen intro page: a centred image chosen by page position and, on the last page
 * only, an invisible button covering the page that moves the host activity on. Callers build it
 * through newInstance, which packs the position, text and last-page flag into the arguments
 * Bundle. onCreate unpacks them into fields, and onCreateView then builds the views in code with
 * no layout file. Keeping the values in arguments rather than in constructor parameters lets the
 * system re-create the fragment with the same page.
 */
package com.nordatec.taoyuanCard.obj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.nordatec.taoyuanCard.IntroActivity

class ContentFragment : Fragment() {
    /**
     * These are filled from arguments in onCreate and keep their defaults (0, null, false) when
     * the fragment has no arguments.
     */
    private var pageIndex: Int = 0
    private var pageContent: String? = null
    private var isLastPage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageIndex = it.getInt(ARG_PAGE_INDEX)
            pageContent = it.getString(ARG_PAGE_CONTENT)
            isLastPage = it.getBoolean(ARG_IS_LAST_PAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = RelativeLayout(requireContext())

        val imageView = ImageView(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            val context = requireContext()
            // Page 0 loads page_info1 and page 2 loads page_info3.
            val drawableName = "page_info${pageIndex + 1}"  // Adjust for zero-based index
            // getIdentifier returns 0 when no drawable has that name, and setImageResource(0)
            // leaves the image empty.
            val drawableId = resources.getIdentifier(drawableName, "drawable", context.packageName)
            setImageResource(drawableId)
        }
        rootView.addView(imageView)

        if (isLastPage) {
            // Empty text and a null background make the button invisible, so a tap anywhere on the
            // last page moves on. If the host is not an IntroActivity, the as? cast yields null
            // and the tap does nothing.
            val button = Button(requireContext()).apply {
                // Zero height: the button is stretched between the parent's top and bottom edges
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                ).apply {
                    // Set align and position of the button
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP, imageView.id)
                }
                background = null  // Remove background
                text = ""
                setOnClickListener {
                    (activity as? IntroActivity)?.goNext()
                }
            }
            rootView.addView(button)
        }

        return rootView
    }

    companion object {
        private const val ARG_PAGE_INDEX = "pageIndex"
        private const val ARG_PAGE_CONTENT = "pageContent"
        private const val ARG_IS_LAST_PAGE = "isLastPage"

        fun newInstance(pageIndex: Int, pageContent: String, isLastPage: Boolean): ContentFragment {
            val fragment = ContentFragment()
            val args = Bundle()
            args.putInt(ARG_PAGE_INDEX, pageIndex)
            args.putString(ARG_PAGE_CONTENT, pageContent)
            args.putBoolean(ARG_IS_LAST_PAGE, isLastPage)
            fragment.arguments = args
            return fragment
        }
    }
}
