/*
 * Declares a ViewModel subclass that defines no fields, methods or overrides.
 */
package com.example.myapplicationkotlin.viewModel

import androidx.lifecycle.ViewModel

class SaveAndShareViewModel : ViewModel() {}
