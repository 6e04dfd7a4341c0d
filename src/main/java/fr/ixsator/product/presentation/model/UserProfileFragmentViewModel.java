/*
 * Holds the user profile form's values (email, password, home and work address with their city
 * names) plus two view-state enums, all fixed at construction, and lets Android save and restore
 * them through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because a Parcel is read back by position. CREATOR is what the platform calls to
 * rebuild an instance from a Parcel or to allocate an array of them.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.view.controller.UserProfileFavoriteState;
import fr.ixsator.product.presentation.view.controller.UserProfileVisualState;

public class UserProfileFragmentViewModel implements Parcelable, Bindable, ViewModel {
    private final String email;
    private final String password;
    private final String homeAddress;
    private final String homeCityName;
    private final String workAddress;
    private final String workCityName;
    private final UserProfileVisualState userProfileVisualState;
    private final UserProfileFavoriteState userProfileFavoriteState;

    public UserProfileFragmentViewModel(String email, String password, String homeAddress, String homeCityName
            , String workAddress, String workCityName, UserProfileVisualState userProfileVisualState
            , UserProfileFavoriteState userProfileFavoriteState) {
        this.email = email;
        this.password = password;
        this.homeAddress = homeAddress;
        this.homeCityName = homeCityName;
        this.workAddress = workAddress;
        this.workCityName = workCityName;
        this.userProfileVisualState = userProfileVisualState;
        this.userProfileFavoriteState = userProfileFavoriteState;
    }

    public String getEmail() {
        return email;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeCityName() {
        return homeCityName;
    }

    public String getPassword() {
        return password;
    }

    public UserProfileFavoriteState getUserProfileFavoriteState() {
        return userProfileFavoriteState;
    }

    public UserProfileVisualState getUserProfileVisualState() {
        return userProfileVisualState;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkCityName() {
        return workCityName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special-content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written first, in this exact order, and the Parcel constructor reads
        // them back in the same order. A new field must be added at the same position in both
        // places.
        dest.writeString(this.email);
        dest.writeString(this.password);
        dest.writeString(this.homeAddress);
        dest.writeString(this.homeCityName);
        dest.writeString(this.workAddress);
        dest.writeString(this.workCityName);
        // Each enum is stored as its ordinal, with -1 marking null. The reader maps the int back
        // through values(), so reordering the enum constants changes which state a stored ordinal
        // restores to. For example, a stored 1 always picks whatever constant is second.
        dest.writeInt(this.userProfileVisualState == null ? -1 : this.userProfileVisualState.ordinal());
        dest.writeInt(this.userProfileFavoriteState == null ? -1 : this.userProfileFavoriteState.ordinal());
    }

    protected UserProfileFragmentViewModel(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
        this.homeAddress = in.readString();
        this.homeCityName = in.readString();
        this.workAddress = in.readString();
        this.workCityName = in.readString();
        int tmpUserProfileVisualState = in.readInt();
        // -1 restores null. Any other int indexes values(), which reverses the ordinal written in
        // writeToParcel.
        this.userProfileVisualState = tmpUserProfileVisualState == -1 ? null : UserProfileVisualState.values()[tmpUserProfileVisualState];
        int tmpUserProfileFavoriteState = in.readInt();
        this.userProfileFavoriteState = tmpUserProfileFavoriteState == -1 ? null : UserProfileFavoriteState.values()[tmpUserProfileFavoriteState];
    }

    public static final Parcelable.Creator<UserProfileFragmentViewModel> CREATOR = new Parcelable.Creator<UserProfileFragmentViewModel>() {
        @Override
        public UserProfileFragmentViewModel createFromParcel(Parcel source) {
            return new UserProfileFragmentViewModel(source);
        }

        @Override
        public UserProfileFragmentViewModel[] newArray(int size) {
            return new UserProfileFragmentViewModel[size];
        }
    };
}
