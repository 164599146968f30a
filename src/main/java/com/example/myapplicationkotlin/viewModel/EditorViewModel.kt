/*
 * Declares a ViewModel subclass that adds no state or methods of its own.
 */
package com.example.myapplicationkotlin.viewModel

import androidx.lifecycle.ViewModel

class EditorViewModel : ViewModel() {}
