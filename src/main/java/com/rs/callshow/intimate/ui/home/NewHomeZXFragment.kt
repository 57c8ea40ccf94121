package com.rs.callshow.intimate.ui.home

import android.app.Fragment

class NewHomeZXFragment : Fragment()
