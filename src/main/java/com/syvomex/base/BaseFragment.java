/*
 * Fragment base that forwards progress show and hide calls to its host activity; when detached or
 * hosted by another activity type, these calls do nothing.
 */
package com.syvomex.base;

import androidx.fragment.app.Fragment;

/**
 * Shows progress through the hosting BaseActivity.
 */
public class BaseFragment extends Fragment {

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?>) getActivity()).showProgress();
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity<?>) getActivity()).hideProgress();
    }
}
