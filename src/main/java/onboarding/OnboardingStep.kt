package onboarding

import android.os.Parcel
import android.os.Parcelable

/** A step of the onboarding flow that the user may still have to go through; travels to the onboarding activity by name. */
enum class OnboardingStep : Parcelable {
    EnableLocationTracking, SetUpMedicalCabinet, AlmostDone;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<OnboardingStep> {
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<OnboardingStep>(size)
    }
}
