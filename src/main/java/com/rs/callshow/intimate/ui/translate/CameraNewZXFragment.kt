package com.rs.callshow.intimate.ui.translate

import android.app.Fragment

class CameraNewZXFragment : Fragment()
