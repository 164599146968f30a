/*
 * Declares a ViewModel subclass whose only behavior is what ViewModel provides.
 */
package com.example.myapplicationkotlin.viewModel

import androidx.lifecycle.ViewModel

class LoadingViewModel: ViewModel() {
}
