/*
 * Gives the argument-free navigation action from the loading screen to the main menu, used when
 * the ad closes or the timer ends.
 */
package com.example.myapplicationkotlin.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.myapplicationkotlin.R

class LoadingFragmentDirections private constructor() {
  companion object {
    fun actionLoadingFragment2ToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment2_to_mainFragment)
  }
}
