package app.story.player;
