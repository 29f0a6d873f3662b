package com.ixtefen.freefireth.calculator.ads;

public interface AdCallback {
    void doNext();
}
