/*
 * Carries the sign-up screen's two optional string arguments, rebuilds them from a navigation
 * Bundle, and gives value equality over both fields.
 */
package app.signup.handlers;

import android.os.Bundle;

/**
 * Navigation arguments contained in the bundle received by the SignUpFragment.
 */
public final class SignUpFragmentArgs implements androidx.navigation.NavArgs {
  public final String userId;
  public final String password;

  public SignUpFragmentArgs(String userId, String password) {
    this.userId = userId;
    this.password = password;
  }

  public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
    String str;
    bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
    String str2 = null;
    // A missing key and a null value both give null, so a bundle holding only userId yields a null
    // password.
    if (bundle.containsKey("userId")) {
      str = bundle.getString("userId");
    } else {
      str = null;
    }
    if (bundle.containsKey("password")) {
      str2 = bundle.getString("password");
    }
    return new SignUpFragmentArgs(str, str2);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SignUpFragmentArgs)) {
      return false;
    }
    SignUpFragmentArgs signUpFragmentArgs = (SignUpFragmentArgs) other;
    // areEqual is null-safe, so two args with a null userId match on that field.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, signUpFragmentArgs.userId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, signUpFragmentArgs.password)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.userId;
    int i = 0;
    // Null counts as 0 in the usual 31-based combination: userId "a" (hash 97) with a null
    // password gives 97 * 31 + 0 = 3007.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.password;
    if (str2 != null) {
      i = str2.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public final String toString() {
    return "SignUpFragmentArgs(userId=" + this.userId + ", password=" + this.password + ")";
  }
}
