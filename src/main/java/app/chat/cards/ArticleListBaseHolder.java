package app.chat.cards;

import androidx.recyclerview.widget.o0_2;

/**
 * Has no members; subclasses share only the o0_2 base type.
 */
public abstract class ArticleListBaseHolder extends o0_2 {
}
