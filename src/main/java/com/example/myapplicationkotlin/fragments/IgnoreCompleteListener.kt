/*
 * Listener that does nothing, used where a Play Core task needs one but its result is ignored.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

internal object IgnoreCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {}
}
