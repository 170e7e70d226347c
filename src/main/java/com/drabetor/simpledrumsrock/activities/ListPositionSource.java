package com.drabetor.simpledrumsrock.activities;

/** Where a custom-sounds row is in the list when clicked: a RecyclerView ViewHolder's getPosition. */
public interface ListPositionSource {
    int getPosition();
}
