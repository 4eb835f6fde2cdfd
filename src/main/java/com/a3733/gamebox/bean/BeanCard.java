package com.a3733.gamebox.bean;

public class BeanCard {
}
