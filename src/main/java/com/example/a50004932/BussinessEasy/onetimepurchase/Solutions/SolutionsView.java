/*
 * Callbacks that the solutions presenter uses to hand a loaded list, or a failure, to the screen.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.Solutions;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.solutionsModel;

import java.util.List;

public interface SolutionsView extends BaseView<SolutionsPresenter> {
    public void showSolutions(List<solutionsModel> items);
    public void showError(Throwable e);

}
