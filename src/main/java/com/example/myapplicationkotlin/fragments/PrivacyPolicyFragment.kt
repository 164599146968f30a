/*
 * Shows a privacy policy screen from a fixed layout and makes the links inside its two text views
 * respond to taps. The view model is obtained in onActivityCreated, and the text views are set up
 * in onViewCreated, when they exist.
 */
package com.example.myapplicationkotlin.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.viewModel.PrivacyPolicyViewModel

class PrivacyPolicyFragment : Fragment() {

    companion object {
        fun newInstance() =
            PrivacyPolicyFragment()
    }

    private lateinit var viewModel: PrivacyPolicyViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.privacy_policy_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PrivacyPolicyViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkMovementMethod makes link spans in the text open when tapped. Without it, the links
        // are drawn but taps on them do nothing.
        requireView().findViewById<TextView>(R.id.txtPrivacyPolicyBody).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.txtPrivacyPolicyLink).movementMethod = LinkMovementMethod.getInstance()
    }
}
