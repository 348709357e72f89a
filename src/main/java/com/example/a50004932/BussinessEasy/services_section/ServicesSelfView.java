/*
 * Callbacks the presenter uses to deliver results. Each of the two requests gets one method for
 * its result and one for its failure. showFileError also receives a NoSuchElementException when no
 * file comes back.
 */
package com.example.a50004932.BussinessEasy.services_section;

import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.model.BrockerageFile;
import com.example.a50004932.BussinessEasy.model.BrockerageStatement;

public interface ServicesSelfView extends BaseView<ServicesSelfPresenter> {
   void showFile(BrockerageFile file);
   void showFileError(Throwable throwable);
   void showStatement(BrockerageStatement statement);
   void showStatementError(Throwable throwable);
}
