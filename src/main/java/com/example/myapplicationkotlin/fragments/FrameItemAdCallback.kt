/*
 * Handles a rewarded ad shown from the frame picker, working through the fields it shares with
 * EditorFragment: rewardedAd, alertDialog, clickedItem and the frame lists. When the user earns
 * the reward, it marks the frame at clickedItem as unlocked twice: once in shared preferences and
 * once in frameListUnlocked. It then cancels the open dialog and builds a new frame grid from the
 * updated list. When the ad closes, a new rewarded ad replaces the one just shown, so the next
 * unlock has an ad to display.
 */
package com.example.myapplicationkotlin.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.adapters.FrameAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class FrameItemAdCallback(val editorFragment: EditorFragment) : RewardedAdCallback() {
    override fun onRewardedAdOpened() {}
    override fun onRewardedAdClosed() {
        // Builds the replacement ad for the same ad unit string and starts loading it at once. The
        // load result goes only to FrameItemAdLoadCallback, whose handlers are empty.
        editorFragment.rewardedAd = RewardedAd(editorFragment.context, editorFragment.getString(R.string.AdMobReward))
        editorFragment.rewardedAd.loadAd(AdRequest.Builder().build(), FrameItemAdLoadCallback())
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Toast.makeText(editorFragment.context, "New frame unlocked. Good job!", Toast.LENGTH_SHORT).show()
        // Preferences are reached through activity. If the fragment has no activity, sharedPref is
        // null and the !! below throws before anything is stored.
        val sharedPref = editorFragment.activity?.getSharedPreferences(
            editorFragment.getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )
        with (sharedPref!!.edit()) {
            // The key uses clickedItem unchanged, so clickedItem 4 writes frame_4 = 1, and the
            // line below sets index 4 of the in-memory list. apply saves asynchronously.
            putInt("frame_" + editorFragment.clickedItem, 1)
            apply()
        }
        editorFragment.frameListUnlocked[editorFragment.clickedItem]= 1
        // The old adapter was given a copy made by toTypedArray, so it cannot see the new flag.
        // The dialog is therefore cancelled and rebuilt rather than refreshed.
        editorFragment.alertDialog.cancel()

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(editorFragment.requireContext())

        // Inflating against the content view with attachToRoot false lets the layout parameters
        // resolve while the view stays free for the dialog to own.
        val viewCustom: View = LayoutInflater.from(editorFragment.context).inflate(R.layout.dialog_custom, editorFragment.requireActivity().findViewById(
            android.R.id.content), false)
        alertDialogBuilder.setView(viewCustom)

        editorFragment.alertDialog = alertDialogBuilder.create()
        editorFragment.alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //custom view binding
        viewCustom.findViewById<RecyclerView>(R.id.myRecView).apply {
            // Three columns, scrolling vertically, with no reversed order.
            layoutManager = GridLayoutManager(editorFragment.context, 3, GridLayoutManager.VERTICAL, false)
            adapter = FrameAdapter(editorFragment.frameList.toTypedArray(), editorFragment.frameListUnlocked.toTypedArray(), editorFragment)
        }

        val alert_tap_to_close : TextView = viewCustom.findViewById(R.id.tap_to_close)

        // The listener keeps this callback and cancels editorFragment.alertDialog at click time,
        // which is the dialog created just above.
        alert_tap_to_close.setOnClickListener(FrameItemCloseListener(this))
        editorFragment.alertDialog.show()
    }

    override fun onRewardedAdFailedToShow(adError: AdError) {
    }
}
