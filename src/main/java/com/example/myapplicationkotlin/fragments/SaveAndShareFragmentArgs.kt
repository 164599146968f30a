/*
 * Holds the one required navigation argument, myUriArg, and converts it to and from a Bundle under
 * the key "myUriArg". fromBundle throws IllegalArgumentException if the key is missing or its
 * value is null, so every instance it builds has a non-null string.
 */
package com.example.myapplicationkotlin.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SaveAndShareFragmentArgs(
        val myUriArg: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("myUriArg", this.myUriArg)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveAndShareFragmentArgs {
            // Makes sure the bundle's contents are read with this class's class loader.
            bundle.classLoader = SaveAndShareFragmentArgs::class.java.classLoader
            val __myUriArg : String?
            if (bundle.containsKey("myUriArg")) {
                __myUriArg = bundle.getString("myUriArg")
                if (__myUriArg == null) {
                    throw IllegalArgumentException("Argument \"myUriArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"myUriArg\" is missing and does not have an android:defaultValue")
            }
            return SaveAndShareFragmentArgs(__myUriArg)
        }
    }
}
