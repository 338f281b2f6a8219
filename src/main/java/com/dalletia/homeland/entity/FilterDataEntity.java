/*
 * Holds the server's reply for the customer-list filter as three lists of small DTOs. Each class
 * implements Serializable. The nested classes are static, so a DTO can be serialized without an
 * enclosing FilterDataEntity.
 */
package com.dalletia.homeland.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Filter conditions of the customer list. Only the list that was asked for is filled: device
 * categories, the products of a category, or the models of a product.
 */
public class FilterDataEntity implements Serializable {

    /**
     * Each list stays null until its setter runs, so a getter for a list that was not filled
     * returns null, not an empty list.
     */
    private List<DeviceCategoryListDTO> deviceCategoryList;
    private List<ProductListDTO> productList;
    private List<ProductModelListDTO> productModelList;

    public List<DeviceCategoryListDTO> getDeviceCategoryList() {
        return deviceCategoryList;
    }

    public void setDeviceCategoryList(List<DeviceCategoryListDTO> deviceCategoryList) {
        this.deviceCategoryList = deviceCategoryList;
    }

    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListDTO> productList) {
        this.productList = productList;
    }

    public List<ProductModelListDTO> getProductModelList() {
        return productModelList;
    }

    public void setProductModelList(List<ProductModelListDTO> productModelList) {
        this.productModelList = productModelList;
    }

    /**
     * One device category: id identifies the category and name is its text.
     */
    public static class DeviceCategoryListDTO implements Serializable {

        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One product: productId identifies it and productName is its text.
     */
    public static class ProductListDTO implements Serializable {

        private Integer productId;
        private String productName;

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * A model has only its productModel string; there is no separate numeric id.
     */
    public static class ProductModelListDTO implements Serializable {

        private String productModel;

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }
    }
}
