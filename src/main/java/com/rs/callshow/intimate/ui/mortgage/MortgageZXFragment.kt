package com.rs.callshow.intimate.ui.mortgage

import android.app.Fragment

class MortgageZXFragment : Fragment()
