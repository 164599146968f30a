/*
 * Declares a ViewModel subclass with no members, relying wholly on inherited behavior.
 */
package com.example.myapplicationkotlin.viewModel

import androidx.lifecycle.ViewModel

class PrivacyPolicyViewModel : ViewModel() {}
