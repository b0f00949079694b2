// Stand-in for the in-house view library's BaseFragment, which can't be had: a support Fragment,
// nothing more.
package com.ioc.view;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
