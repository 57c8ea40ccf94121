package com.rs.callshow.intimate.ui.mulcall

import android.app.Fragment

class MulCallZXFragment : Fragment()
