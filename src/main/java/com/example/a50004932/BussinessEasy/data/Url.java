package com.example.a50004932.BussinessEasy.data;

/**
 * The old home presenter's URL table. Its other addresses stand in api.endpoints.ServiceUrls; the
 * popular schemes list is one more type of the app master data, beside LifeStageGoals, NewProducts,
 * BestSellingFunds and InstantPurchaseAlert.
 */
public class Url {

    public static String getPopularSchemeURL() {
        return "https://api.fundhouse.example/v1.0/be/services/web/BEGetMobileAppMasterData/PopularSchemes/Other";
    }
}
