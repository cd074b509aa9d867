/*
 * ViewModel with no members; all behaviour comes from the base class.
 */
package com.solnovik.jiuye.ui.job.state;

import androidx.lifecycle.ViewModel;

public class JobWebViewModel extends ViewModel {
}
