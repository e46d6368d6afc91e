package app.repository.provider;

import com.telnodor.fismobile.api.service.ApiProductService;

import j5.e_2;

/**
 * Holds one ApiProductService, fixed at construction in a final field.
 */
public final class ProductServiceHolder {
    public final ApiProductService service;

    public ProductServiceHolder(ApiProductService serviceIn) {
        e_2.k(serviceIn, "service");
        this.service = serviceIn;
    }
}
