package com.zentenia.marcus.theatres.server.endpoints;

import com.zentenia.marcus.theatres.server.Accounts;
import com.zentenia.marcus.theatres.server.StandInServer;

import java.util.Map;

/** The signed-in member's rewards cards as a list (after a card is enrolled or linked); the cards are RewardsEndpoints'. */
public final class RewardCardListEndpoints implements StandInServer.Endpoints {
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.register("getRewardCardslist", this::cardList);
    }

    private Object cardList(StandInServer.Request request) {
        Accounts.Account account = server.accounts.byAccessToken(request.bearer());
        if (account == null || !account.id.equals(request.field("userid"))) {
            return new StandInServer.Reply(401, Map.of("STATUS", false, "DATA", Map.of("message", "Unauthorised")));
        }
        return Map.of("STATUS", true, "DATA", server.part(RewardsEndpoints.class).loyaltyNo(account.id));
    }
}
