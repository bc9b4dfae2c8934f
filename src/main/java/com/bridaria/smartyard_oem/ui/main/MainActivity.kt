package com.bridaria.smartyard_oem.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridaria.smartyard_oem.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
