/*
 * Flat record that mixes snack fields, main-food title, type, class and description, an owned
 * amount and an id.
 */
package com.selrovik.yb.bean.store;

public class FoodChildBean{
    public int food_snacks_id;
    public String food_snacks_title;
    //数量
    public int my_food_amount;
    public String file_url;
    public int food_snacks_cover_id;
    public String create_at;

    public int food_main_class;
    public String food_main_desc;
    public String food_main_title;
    public String food_main_type;
    public int my_food_id;

}
