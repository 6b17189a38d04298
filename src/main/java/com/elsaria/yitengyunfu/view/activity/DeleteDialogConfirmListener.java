package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

/**
 * Confirm button of the card deletion dialog. It sends the deletion request through deleteUserCard
 * with the card's hospital id and card number, but refuses to delete a default card while other
 * cards exist.
 */
class DeleteDialogConfirmListener implements DialogInterface.OnClickListener {
    final CardDeleteClickListener cardDeleteClickListener;

    DeleteDialogConfirmListener(CardDeleteClickListener carddeleteclicklistener) {
        this.cardDeleteClickListener = carddeleteclicklistener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // the default card may only be deleted when it is the only card
        if ("Y".equals(cardDeleteClickListener.item.getIsCardBind())) {
            // itemIndex is the card record count, so with 3 cards a default card is refused and a
            // toast explains why.
            if (this.cardDeleteClickListener.adapter.activity.itemIndex == 1) {
                this.cardDeleteClickListener.adapter.activity.deleteUserCard(this.cardDeleteClickListener.item.getHospId(), this.cardDeleteClickListener.item.getUserCard());
            } else {
                this.cardDeleteClickListener.adapter.activity.showToast("该就诊卡是默认卡不可删除，请设置另外就诊卡为默认卡。");
            }
        } else {
            // A card that is not the default is always sent for deletion.
            this.cardDeleteClickListener.adapter.activity.deleteUserCard(this.cardDeleteClickListener.item.getHospId(), this.cardDeleteClickListener.item.getUserCard());
        }
    }
}
