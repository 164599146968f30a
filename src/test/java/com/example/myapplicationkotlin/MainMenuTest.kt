/*
 * Robolectric tests that check the main menu's banner and buttons, the privacy page's links, and
 * that each generated view binding inflates. Each test starts the activity through helpers
 * inherited from AppTestBase, acts with tap, and reads state with view and destination, comparing
 * navigation destination ids with fragment ids. The link checks read the intents that
 * Robolectric's shadow of the activity records instead of launching.
 */
package com.example.myapplicationkotlin

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.myapplicationkotlin.databinding.DialogBackBinding
import com.example.myapplicationkotlin.databinding.DialogCustomBinding
import com.example.myapplicationkotlin.databinding.DialogFinishBinding
import com.example.myapplicationkotlin.databinding.DialogTextBinding
import com.example.myapplicationkotlin.databinding.EditorFragmentBinding
import com.example.myapplicationkotlin.databinding.LoadingFragmentBinding
import com.example.myapplicationkotlin.databinding.MainFragmentBinding
import com.example.myapplicationkotlin.databinding.NativeAdBinding
import com.example.myapplicationkotlin.databinding.PrivacyPolicyFragmentBinding
import com.example.myapplicationkotlin.databinding.SaveAndShareFragmentBinding
import com.example.myapplicationkotlin.databinding.SmallSqareItemBinding
import com.example.myapplicationkotlin.databinding.SqareItemBinding
import com.example.myapplicationkotlin.databinding.TextFontItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuTest : AppTestBase() {

    @Test
    fun theMenuShowsTheBannerAndItsButtonsOpenTheEditorAndThePrivacyPage() {
        startAtMainMenu()
        assertEquals(View.VISIBLE, view<View>(R.id.bannerView).visibility)
        assertEquals(View.GONE, view<View>(R.id.nativeAdHolder).visibility)
        tap(R.id.btnCreateHighlight)
        assertEquals(R.id.editorFragment2, destination())
        // Going back returns to the menu so the privacy button can be tapped next, and idle() runs
        // before that tap so the back navigation has finished.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(R.id.privacyPolicy)
        assertEquals(R.id.privacyPolicyFragment, destination())
    }

    @Test
    fun thePrivacyLinkOpensWhenTapped() {
        startAtMainMenu()
        tap(R.id.privacyPolicy)
        for (id in listOf(R.id.txtPrivacyPolicyBody, R.id.txtPrivacyPolicyLink)) {
            val text = view<TextView>(id)
            assertTrue(text.movementMethod is LinkMovementMethod)
            // single() fails the test unless the text holds exactly one URLSpan, so a missing or
            // extra link is caught.
            val link = (text.text as Spanned).let { it.getSpans(0, it.length, URLSpan::class.java).single() }
            // URLSpan.onClick starts an ACTION_VIEW intent for its URL, and nextStartedActivity
            // takes it off Robolectric's queue, so each pass of the loop sees only its own link's
            // intent.
            link.onClick(text)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse(link.url), opened.data)
        }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        start()
        // Only the activity's inflater and context are used here, so no navigation is needed
        // first.
        val inflater = activity.layoutInflater
        val parent = FrameLayout(activity)
        // Reading one view from each binding makes each layout inflate and bind at least that
        // view.
        assertNotNull(EditorFragmentBinding.inflate(inflater).myRelativeLay)
        assertNotNull(MainFragmentBinding.inflate(inflater).nativeAdHolder)
        assertNotNull(SaveAndShareFragmentBinding.inflate(inflater).nativeAdHolderTwo)
        assertNotNull(NativeAdBinding.inflate(inflater).contentadImage)
        assertNotNull(PrivacyPolicyFragmentBinding.inflate(inflater).txtPrivacyPolicyLink)
        assertNotNull(LoadingFragmentBinding.inflate(inflater).root)
        assertNotNull(DialogBackBinding.inflate(inflater).btnExit)
        assertNotNull(DialogCustomBinding.inflate(inflater).tapToClose)
        assertNotNull(DialogFinishBinding.inflate(inflater).btnDoneEditing)
        assertNotNull(DialogTextBinding.inflate(inflater).textFontRecView)
        assertNotNull(SqareItemBinding.inflate(inflater).locked)
        assertNotNull(SmallSqareItemBinding.inflate(inflater).myImage)
        // With attachToParent set to true, the inflated root must end up as a child of the
        // FrameLayout.
        val font = TextFontItemBinding.inflate(inflater, parent, true)
        assertSame(parent, font.root.parent)
    }
}
