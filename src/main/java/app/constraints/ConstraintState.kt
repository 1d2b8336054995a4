package app.constraints

/** One slot of the array ViewBindingFactory sizes after a set of Flow helpers; nothing reads a member. */
class ConstraintState
