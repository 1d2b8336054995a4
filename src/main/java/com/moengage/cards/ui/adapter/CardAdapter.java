package com.moengage.cards.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.Keep;

import cardmodel.Card;

import cards.ui2.CardListAdapter;

import cards.ui2.CardViewHolder;

/**
 * Base class for custom card adapters.
 *
 */
@Keep
public abstract class CardAdapter {

    /**
     * Get view type for card at position. Allows for different view types for different card types.
     * @param position Position of card in list
     * @param card Card data
     * @return View type
     */
    public abstract int getItemViewType(int position, Card card);

    /**
     * Create view holder for card. Allows for custom view holder for different view types.
     * @param parent Parent view group
     * @param viewType View type
     * @return Card view holder
     */
    public abstract CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Bind view holder for card at position. Allows for custom binding logic for different view types.
     * @param holder Card view holder
     * @param position Position of card in list
     * @param card Card data
     * @param cardListAdapter Card list adapter
     */
    public abstract void onBindViewHolder(CardViewHolder holder, int position, Card card, CardListAdapter cardListAdapter);
}
