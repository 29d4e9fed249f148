package com.melteno.metas_amway.api.models;

/**
 * Holds no members; nothing in this package calls it.
 */
public class AddProductPersonalConsumption_$$ExternalSynthetic0 {
    // Empty synthetic helper class
}
