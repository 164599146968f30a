/*
 * Wraps each navigation action ID from the main screen in an argument-free NavDirections, which
 * MainFragment passes to findNavController().navigate.
 */
package com.example.myapplicationkotlin.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.myapplicationkotlin.R

/**
 * The private constructor means the class is used only through its companion factories.
 */
class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToEditorFragment2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainFragment_to_editorFragment2)

        fun actionMainFragmentToPrivacyPolicyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_privacyPolicyFragment)
    }
}
