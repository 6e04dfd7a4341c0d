/*
 * Passes app-wide event bus answers to a BaseView, with one view call per answer type. The answers
 * cover obsolete version, update available, user and password updates, and adding or deleting
 * favorites and their errors. register and unregister control whether this presenter gets answers.
 * setView must be called before any answer arrives, because each handler calls view directly.
 * Password and user update successes both end in showUpdateSuccess. User update errors have their
 * own message, while password update errors are not handled here.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.ObsoleteVersionAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdatePasswordAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateVersionAvailableAnswer;
import fr.ixsator.product.presentation.view.BaseView;

public class BasePresenter {

    private final EventBus eventBus;

    private BaseView view;

    public BasePresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void register() {
        // Until this is called, none of the @Subscribe handlers below are delivered.
        eventBus.register(this);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public void setView(BaseView view) {
        this.view = view;
    }

    @Subscribe
    public void onObsoleteVersionDetected(ObsoleteVersionAnswer obsoleteVersionAnswer) {
        view.showObsoleteVersion();
    }

    @Subscribe
    public void onPasswordSuccessUpdate(UpdatePasswordAnswer updatePasswordAnswer) {
        view.showUpdateSuccess();
    }

    @Subscribe
    public void onUserSuccessUpdate(UpdateUserAnswer updateUserAnswer) {
        view.showUpdateSuccess();
    }

    @Subscribe
    public void onUserErrorUpdated(UpdateUserErrorAnswer updateUserErrorAnswer) {
        view.showUserUpdateError();
    }

    @Subscribe
    public void onUpdateVersionAvailableDetected(UpdateVersionAvailableAnswer updateVersionAnswer) {
        view.showUpdateAvailable();
    }

    @Subscribe
    public void onAddFavoriteAnswer(AddFavoriteAnswer addFavoriteAnswer) {
        view.onFavoriteAdded();
    }

    @Subscribe
    public void onAddFavoriteErrorAnswerReceived(AddFavoriteErrorAnswer addFavoriteErrorAnswer) {
        view.onFavoriteAddError();
    }

    @Subscribe
    public void onDeleteFavoriteAnswer(DeleteFavoriteAnswer deleteFavoriteAnswer) {
        view.onFavoriteDeleted();
    }

    @Subscribe
    public void onDeleteFavoriteErrorAnswerReceived(DeleteFavoriteErrorAnswer deleteFavoriteErrorAnswer) {
        view.onFavoriteDeleteError();
    }
}
