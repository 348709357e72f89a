package com.example.a50004932.BussinessEasy.onetimepurchase.Solutions;

/**
 * Presenter for the solutions screen. SolutionsPresenterImpl reports its results back through
 * SolutionsView.
 */
public interface SolutionsPresenter {
    /**
     * Loads the list of solutions
     */
    public void fetchSolutions();

}
