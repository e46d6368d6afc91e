/*
 * Value holder pairing an employee search response with the flow it belongs to, with equality,
 * hashing and text over both fields.
 */
package app.signup;

import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse;

public final class ParametrizedSearchResponse {
    public final FlowType flowType;
    public final SearchEmployeeResponse response;

    public ParametrizedSearchResponse(SearchEmployeeResponse response, FlowType flowType) {
        this.response = response;
        this.flowType = flowType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParametrizedSearchResponse)) return false;

        ParametrizedSearchResponse that = (ParametrizedSearchResponse) o;

        // Null-safe on response. flowType is compared with ==, which is exact for enum constants.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(response, that.response)) return false;
        return flowType == that.flowType;
    }

    @Override
    public int hashCode() {
        int result = response != null ? response.hashCode() : 0;
        // Requires a non-null flowType, while a null response counts as 0. Example: response hash
        // 5 with PRIMARY gives 155 plus PRIMARY's hash.
        result = 31 * result + flowType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ParametrizedSearchEmployeeResponse(" +
                "response=" + response +
                ", flowType=" + flowType +
                ')';
    }
}
