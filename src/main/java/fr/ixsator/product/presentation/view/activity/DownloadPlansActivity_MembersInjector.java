/*
 * Sets the four injected fields of a DownloadPlansActivity: its presenter, web request visual
 * controller, adapter factory and file name formatter. Each static method assigns its argument
 * straight to the field, with no null check and no required order among the calls. A repeated call
 * overwrites the earlier value.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.presenter.DownloadPlansPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class DownloadPlansActivity_MembersInjector implements MembersInjector<DownloadPlansActivity> {
  /**
   * Whole-object injection always throws UnsupportedOperationException here, so each field must be
   * set through its own static method.
   */
  @Override
  public void injectMembers(DownloadPlansActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectDownloadPlansPresenter(DownloadPlansActivity instance, DownloadPlansPresenter downloadPlansPresenter) {
    instance.downloadPlansPresenter = downloadPlansPresenter;
  }

  public static void injectWebRequestVisualController(DownloadPlansActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectAdapterFactory(DownloadPlansActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectFileNameFormatter(DownloadPlansActivity instance, FileNameFormatter fileNameFormatter) {
    instance.fileNameFormatter = fileNameFormatter;
  }
}
