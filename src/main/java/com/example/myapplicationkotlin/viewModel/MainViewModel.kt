/*
 * Declares an empty ViewModel subclass that holds no data and overrides nothing.
 */
package com.example.myapplicationkotlin.viewModel

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

}
