/*
 * Handles a rewarded ad shown from the texture picker, reading and replacing EditorFragment's
 * rewardedAd, alertDialog and texture lists. The grid position to unlock is captured when the
 * callback is constructed. When the reward is earned, it stores a preference flag keyed from
 * clickedItem and cancels the open dialog. It then sets the flag at that position in
 * textureListUnlocked and shows a new texture grid whose adapter is built after the change. When
 * the ad closes, a new rewarded ad is created and its loading starts.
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
import com.example.myapplicationkotlin.adapters.TextureAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class TextureItemAdCallback(val editorFragment: EditorFragment, private var position: Int) : RewardedAdCallback() {
    override fun onRewardedAdOpened() {}
    override fun onRewardedAdClosed() {
        // A new ad object for the same ad unit string replaces the shown one.
        // TextureItemAdLoadCallback discards the outcome of the load.
        editorFragment.rewardedAd = RewardedAd(editorFragment.context, editorFragment.getString(R.string.AdMobReward))
        editorFragment.rewardedAd.loadAd(AdRequest.Builder().build(), TextureItemAdLoadCallback())
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Toast.makeText(editorFragment.context, "New texture unlocked. Good job!", Toast.LENGTH_SHORT).show()
        // sharedPref is null when the fragment has no activity, and the !! on the next step then
        // throws, so nothing is saved or rebuilt.
        val sharedPref = editorFragment.activity?.getSharedPreferences(
            editorFragment.getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )
        with (sharedPref!!.edit()) {
            // The prefix increment writes back to editorFragment. For example, clickedItem 5
            // stores texture_6 = 1 and leaves clickedItem at 6.
            putInt("texture_" + ++editorFragment.clickedItem, 1)
            apply()
        }
        editorFragment.alertDialog.cancel()
        // position comes from the constructor, not from clickedItem, so this index and the number
        // in the stored key are set independently.
        editorFragment.textureListUnlocked[position] = 1

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(editorFragment.requireContext())

        // attachToRoot false returns the inflated view without adding it to the content view, so
        // setView can use it.
        val viewCustom: View = LayoutInflater.from(editorFragment.context).inflate(R.layout.dialog_custom, editorFragment.requireActivity().findViewById(
            android.R.id.content), false)
        alertDialogBuilder.setView(viewCustom)

        editorFragment.alertDialog = alertDialogBuilder.create()
        editorFragment.alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //custom view binding
        viewCustom.findViewById<RecyclerView>(R.id.myRecView).apply {
            layoutManager = GridLayoutManager(editorFragment.context, 3, GridLayoutManager.VERTICAL, false)
            // The adapter gets arrays copied from the lists after the flag was set. This is why
            // the dialog is rebuilt instead of updated in place.
            adapter = TextureAdapter(editorFragment.textureList.toTypedArray(), editorFragment.textureListUnlocked.toTypedArray(), editorFragment)
        }

        val alert_tap_to_close : TextView = viewCustom.findViewById(R.id.tap_to_close)

        // The close listener cancels whichever dialog editorFragment.alertDialog refers to when
        // the text is tapped.
        alert_tap_to_close.setOnClickListener(TextureItemCloseListener(this))
        editorFragment.alertDialog.show()
    }

    override fun onRewardedAdFailedToShow(adError: AdError) {
    }
}
