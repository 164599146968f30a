/*
 * Leaves the editor from the back dialog: it cancels the stored dialog, hands the back press to
 * the activity, then asks the ad manager to show an ad keyed by the Back string.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.WebelinxAdManager

internal class BackExitClickListener(private val parent: BackDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        //exit editor
        parent.fragment.alertDialog.cancel()
        parent.fragment.requireActivity().onBackPressed()
        WebelinxAdManager.getInstance().showAd(parent.fragment.getString(R.string.Back))
    }

}
