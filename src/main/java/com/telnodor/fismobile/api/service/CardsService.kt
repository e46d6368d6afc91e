package com.telnodor.fismobile.api.service

interface CardsService
