/*
 * Builds the navigation action from the editor screen to the save-and-share screen, carrying one
 * URI string argument. The companion factory wraps that string in a private data class, which the
 * navigation controller reads through its action id and an argument bundle holding the string
 * under "myUriArg".
 */
package com.example.myapplicationkotlin.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.myapplicationkotlin.R

class EditorFragmentDirections private constructor() {
  private data class ActionEditorFragment2ToSaveAndShareFragment(
    val myUriArg: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_editorFragment2_to_saveAndShareFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("myUriArg", this.myUriArg)
      return result
    }
  }

  companion object {
    fun actionEditorFragment2ToSaveAndShareFragment(myUriArg: String): NavDirections =
        ActionEditorFragment2ToSaveAndShareFragment(myUriArg)
  }
}
