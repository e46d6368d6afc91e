/*
 * Holds a pharmacy event's NDC, annual savings and position for logPharmacy, on top of the base
 * params.
 */
package analytics;

public final class PharmacyParams extends BaseParams {
    public final Double annualSavings;
    public final String ndc;
    public final Double latitude;
    public final Double longitude;

    /**
     * Bit 0x10 of mask drops str and passes null to the base instead, so mask 0x10 gives null and
     * mask 0 gives str.
     */
    public PharmacyParams(String ndc, Double annualSavings, Double latitude, Double longitude, String str, int mask) {
        super((mask & 0x10) != 0 ? null : str, null);
        this.ndc = ndc;
        this.annualSavings = annualSavings;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Without a detail, as the click dispatcher logs the savings card. */
    public PharmacyParams(String ndc, Double annualSavings, Double latitude, Double longitude) {
        this(ndc, annualSavings, latitude, longitude, null, 0x10);
    }
}
