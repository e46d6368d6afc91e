/*
 * Value holder pairing a registration user info with an optional transition id, with value-based
 * equals, hashCode and toString.
 */
package app.profile.viewmodel;

import com.telnodor.fismobile.repository.model.signup.RegUserInfo;

public final class TwoFaUserInfoResponse {

    public final Integer outTransition;
    public final RegUserInfo userInfo;


    public TwoFaUserInfoResponse(RegUserInfo userInfo, Integer outTransition) {

        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFaUserInfoResponse)) {
            return false;
        }
        TwoFaUserInfoResponse response = (TwoFaUserInfoResponse) other;

        // areEqual is null-safe, so two responses that both hold a null outTransition compare
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userInfo, response.userInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.outTransition, response.outTransition)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Computed as 31 times the userInfo hash plus the outTransition hash, with a null
        // outTransition counting as 0. For example, hashes 2 and 5 give 67.
        int result = this.userInfo.hashCode() * 31;
        Integer outTransitionObj = this.outTransition;
        return result + (outTransitionObj == null ? 0 : outTransitionObj.hashCode());
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        // The text prints both fields inside the fixed label shown here, such as "...(userinfo=X,
        // outTransition=null)".
        builder.append("TwoFaUserinfoResponseInfo(userinfo=");
        builder.append(this.userInfo);
        builder.append(", outTransition=");
        builder.append(this.outTransition);
        builder.append(')');
        return builder.toString();
    }
}
