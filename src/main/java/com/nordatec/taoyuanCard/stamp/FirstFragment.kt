/*
 * Shows a screen with one button that moves to the next destination through the navigation
 * controller. The view binding exists only between onCreateView and onDestroyView.
 */
package com.nordatec.taoyuanCard.stamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.FragmentFirstBinding

class FirstFragment : Fragment() {

    /**
     * Kept nullable so it can be dropped while the fragment outlives its view.
     */
    private var _binding: FragmentFirstBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonFirst.setOnClickListener {
            // The action id must exist in the navigation graph that hosts this fragment, or
            // navigate throws.
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any later use of binding throws through its !! check.
        _binding = null
    }
}
