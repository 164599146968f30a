package com.example.myapplicationkotlin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.myapplicationkotlin.databinding.ActivityMainBinding

/**
 * The launcher activity: hosts the navigation graph, which starts at the loading screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
