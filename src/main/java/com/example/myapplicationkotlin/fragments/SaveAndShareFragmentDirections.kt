/*
 * Builds the navigation action from the save-and-share screen to the main fragment; it passes only
 * the action id and no arguments.
 */
package com.example.myapplicationkotlin.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.myapplicationkotlin.R

class SaveAndShareFragmentDirections private constructor() {
    companion object {
        fun actionSaveAndShareFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_saveAndShareFragment_to_mainFragment)
    }
}
